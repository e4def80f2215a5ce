/*
 * Pairs a view and a presenter for the store base-info form. The presenter saves the form, loads a
 * store by id, searches a company by code and fetches a dictionary list, and each request answers
 * on its own view callback.
 */
package com.synodex.dfxk.module_business.contract;

import com.synodex.dfxk.base.contract.IContract;
import com.synodex.dfxk.module_business.model.bean.CompanyInfo;
import com.synodex.dfxk.module_business.model.bean.DictList;
import com.synodex.dfxk.module_business.model.bean.ShopDetailInfo;

import java.util.List;

public interface BaseInfoContract {
    interface View extends IContract.View{
        void showPro(int id);
        void dissPro();

        void saveResult(String msg);
        void shopDetail(ShopDetailInfo shopDetailInfo);
        void companySearchResult(CompanyInfo companyInfo);
        void getDictListResult(List<DictList> dictList);
    }

    interface Presenter extends IContract.Presenter<View>{
        /**
         * All twelve values are strings, including the coordinates, so the caller formats
         * longitude and latitude itself and must keep the argument order.
         */
        void saveBaseInfo(String shopName, String logo, String serviceType,
                          String shopDesc, String adress,
                          String longitude, String latitude,
                          String serviceMobile, String companyName,
                          String companyCode, String tradeArea, String extraAddress);

        void requestShopDetail(String shopId);
        void companySearch(String companyCode);
        void getDictList(String dictType);
    }
}
