/*
 * Declares an empty class with no fields or methods.
 */
package com.synodex.dfxk.module_account.model;

public class AccountDataProvider {
}
