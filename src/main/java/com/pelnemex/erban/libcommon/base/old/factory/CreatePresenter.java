package com.pelnemex.erban.libcommon.base.old.factory;

import com.pelnemex.erban.libcommon.base.old.AbstractMvpPresenter;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the presenter class that an MVP screen builds for itself. It is read at run time by
 * PresenterMvpFactory, so it must stay RUNTIME; it is inherited, so a base screen may carry it.
 */
@Documented
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface CreatePresenter {

    /**
     * 创建的Presenter类型
     */
    Class<? extends AbstractMvpPresenter> value();
}
