/*
 * Chainable setter contract for a supporter avatar item: the supporter, the camp type, two
 * placeholder resource values, a click callback with no arguments, and the Epoxy ids.
 */
package app.pk.epoxy;

import com.pelnemex.xchat_core.bean.Support;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface PkSupporterBuilder {
  PkSupporterBuilder setSupporter(Support supporter);

  PkSupporterBuilder setCampType(int campType);

  PkSupporterBuilder setFirstPlaceholder(int placeholder);
  PkSupporterBuilder setPlaceholder(int placeholder);

  PkSupporterBuilder setOnClick(Function0<Unit> onClickListener);

  PkSupporterBuilder setIds(Number... _epoxyIds);
}
