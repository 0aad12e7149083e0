/*
 * Registers RNAndroidURIPathModule with React Native by returning it, built on the given context,
 * as this package's one native module.
 */
package chat.flyer.rnandroiduripath

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext

class RNAndroidURIPathPackage : ReactPackage {

    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        return listOf(RNAndroidURIPathModule(reactContext))
    }
}
