/*
 * Declares the address screen's contract: a presenter with one request per address operation and a
 * view with one callback per reply. Each callback takes the bean type that the matching MyApi
 * method is declared to return. Search results arrive through SearchaddressDataReturn, while
 * liking and deleting both report a ResultBean.
 */
package com.example.yunhuokuaiche.mvp.interfaces;

import com.example.yunhuokuaiche.mvp.interfaces.bean.AddAddressBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.AddressBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.SearchAddressBean;

public interface AddressConstract {
    interface Persenter extends IPersenter<View>{
        void getSearchAddressData(String keyword,String region,String key);
        /**
         * The parameters follow MyApi.AddAddressData field for field, with lng before lat and
         * address_id last.
         */
        void getAddAddressData(String uid,String sign,String province,String city,String area,String detailed,String name,String phone ,String lng,String lat,String address_id);
        void getAddressData(String uid,int type);
        void getLikeAddressData(String uid,String address_id);
        void getDeleteAddressData(String address_id);
    }
    interface View extends IBaseView {
        void AddaddressDataReturn(AddAddressBean addAddressBean);
        void AddressDataReturn(AddressBean addressBean);
        void SearchaddressDataReturn(SearchAddressBean searchAddressBean);
        void LikeaddressDataReturn(ResultBean resultBean);
        void DeleteaddressDataReturn(ResultBean resultBean);
    }
}
