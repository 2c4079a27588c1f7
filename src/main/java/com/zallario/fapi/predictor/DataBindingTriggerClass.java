/*
 * Empty class with no fields or methods.
 */
package com.zallario.fapi.predictor;

public class DataBindingTriggerClass {

}
