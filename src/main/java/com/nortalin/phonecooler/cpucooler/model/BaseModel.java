/*
 * Empty public class declaring no fields or methods.
 */
package com.nortalin.phonecooler.cpucooler.model;

public class BaseModel {
}
