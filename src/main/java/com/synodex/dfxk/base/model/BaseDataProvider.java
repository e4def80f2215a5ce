/*
 * Base for data sources, holding the HttpService passed at construction for subclasses' requests.
 */
package com.synodex.dfxk.base.model;

import com.synodex.dfxk.network.HttpService;

public class BaseDataProvider  {

    protected final HttpService mHttpService;


    public BaseDataProvider(HttpService httpService) {
        this.mHttpService = httpService;
    }
}
