/*
 * Chainable setter contract for the battle gift item; each setter returns the builder so that
 * calls can be chained.
 */
package app.pk.epoxy;

import com.pelnemex.xchat_core.bean.GiftInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface PkBattleItemBuilder {
  PkBattleItemBuilder setGift(GiftInfo gift);

  PkBattleItemBuilder setOnPositionChange(Function1<? super Integer, Unit> onItemClick);

  PkBattleItemBuilder setIds(Number... _epoxyIds);
}
