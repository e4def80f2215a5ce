/*
 * Read-only holder for a company lookup result. BaseInfoActivity shows its companyName after a
 * search by code.
 */
package com.synodex.dfxk.module_business.model.bean;

/**
 * 公司查询结果（t/shop/companySearch）
 */
public class CompanyInfo {
    private String companyCode;
    private String companyName;

    public String getCompanyCode() {
        return companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }
}
