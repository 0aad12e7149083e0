package com.peldanex;

/**
 * Empty on purpose; having the class in the module is its whole role.
 */
public class DataBindingTriggerClass {
          // This class forces databinding to trigger code generation. Otherwise,
          // BR and R class might not be generated.
        }
