/*
 * Serializable holder for one chain-store name, with a fixed serialVersionUID so serialized
 * instances stay readable after compatible class changes.
 */
package com.synodex.dfxk.module_business.model.bean;

import java.io.Serializable;

public class ChainStoreModel implements Serializable {
    private static final long serialVersionUID = -6898365414674524793L;

    private String chainStoreName;

    /**
     * The no-arg constructor leaves the name null until the setter is called.
     */
    public ChainStoreModel() {
    }

    public ChainStoreModel(String chainStoreName) {
        this.chainStoreName = chainStoreName;
    }

    public String getChainStoreName() {
        return chainStoreName;
    }

    public void setChainStoreName(String chainStoreName) {
        this.chainStoreName = chainStoreName;
    }
}
