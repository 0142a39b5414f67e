/*
 * BasePresenter subclass that implements UserInfoProvider2 and adds no members of its own.
 */
package app.config;

import core.BasePresenter;

public class UserInfoProviderImpl extends BasePresenter implements UserInfoProvider2 {
}
