/*
 * Address-setting contract: the presenter fetches a dictionary list or a business-area list
 * filtered by province, city, district and keyword, but the view has only getDictListResult,
 * receiving BusinessCircle items.
 */
package com.synodex.dfxk.module_business.contract;

import com.synodex.dfxk.base.contract.IContract;
import com.synodex.dfxk.module_business.model.bean.BusinessCircle;

import java.util.List;

public interface SetAddressContract {
    interface View extends IContract.View  {
        void getDictListResult(List<BusinessCircle> businessCirclesList);
    }

    interface Presenter extends IContract.Presenter<View> {
        void getDictList(String dictType);
        void getBusinessList(String provinceCode, String cityCode, String districtCode, String keyword);
    }
}
