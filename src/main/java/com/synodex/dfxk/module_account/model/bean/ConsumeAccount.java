/*
 * Declares a serializable class with no fields, holding only a fixed serialVersionUID.
 */
package com.synodex.dfxk.module_account.model.bean;

import java.io.Serializable;

public class ConsumeAccount implements Serializable {
    private static final long serialVersionUID = -6898365414674524793L;
}
