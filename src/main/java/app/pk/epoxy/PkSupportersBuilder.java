/*
 * Chainable setter contract for a supporter row that takes one Support and its Epoxy ids.
 */
package app.pk.epoxy;

import com.pelnemex.xchat_core.bean.Support;

public interface PkSupportersBuilder {
  PkSupportersBuilder setSupporter(Support supporter);

  PkSupportersBuilder setIds(Number... _epoxyIds);
}
