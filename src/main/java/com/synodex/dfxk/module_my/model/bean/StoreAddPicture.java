package com.synodex.dfxk.module_my.model.bean;

/**
 * 店铺图片，t/shop/fileUpload 的返回与 t/shop/fileSearch 的列表项；删除时以 id 传入 fileIds。
 */
public class StoreAddPicture {
    private String id;
    private String url;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
