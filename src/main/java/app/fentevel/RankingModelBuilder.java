/*
 * Chainable setters for a ranking row model; each one returns the builder so calls can be strung
 * together, as FenteVelModel2 does.
 */
package app.fentevel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface RankingModelBuilder {
    RankingModelBuilder setOnClick(Function0<Unit> listener);

    RankingModelBuilder setIds(Number... idarr);
    RankingModelBuilder setFirstPlaceImage(String str);
    RankingModelBuilder setSecondPlaceImage(String str);
    RankingModelBuilder setThirdPlaceImage(String str);
    RankingModelBuilder setGameType(int i);
}
