/*
 * Receives the country list. The default ignores it, so overriding is optional.
 */
package app.view.contract;

import com.pelnemex.erban.libcommon.base.old.IMvpBaseView;
import com.pelnemex.xchat_core.bean.CountryInfo;

import java.util.List;

public interface CountryView extends IMvpBaseView {

    default void showCountryList(List<CountryInfo> countryInfoList) {

    }


}
