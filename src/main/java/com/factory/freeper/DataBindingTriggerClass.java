/*
 * Empty class with no members; it declares nothing and holds no state.
 */
package com.factory.freeper;

public class DataBindingTriggerClass {
}
