/*
 * Empty gesture-module model class; it declares no fields or methods.
 */
package com.synodex.dfxk.module_gesture.model;

public class GestureDataProvider {
}
