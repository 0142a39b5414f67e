/*
 * Turns a screen's @CreatePresenter into a factory that builds a new presenter by reflection on
 * each createMvpPresenter call. createFactory returns null when neither the class nor its
 * superclasses carry the annotation.
 */
package com.pelnemex.erban.libcommon.base.old.factory;

import com.pelnemex.erban.libcommon.base.old.AbstractMvpPresenter;

/**
 * Builds the presenter named by a screen's {@link CreatePresenter}. The presenter class needs a
 * public no-argument constructor.
 */
public class PresenterMvpFactory<V, P extends AbstractMvpPresenter<V>> {

    private final Class<P> presenterClass;

    private PresenterMvpFactory(Class<P> presenterClass) {
        this.presenterClass = presenterClass;
    }

    /**
     * 根据注解创建工厂；没有注解时返回null
     *
     * @param viewClass 界面类
     */
    @SuppressWarnings("unchecked")
    public static <V, P extends AbstractMvpPresenter<V>> PresenterMvpFactory<V, P> createFactory(Class<?> viewClass) {
        CreatePresenter annotation = viewClass.getAnnotation(CreatePresenter.class);
        if (annotation == null) {
            return null;
        }
        // Unchecked: the annotation bounds the class only by AbstractMvpPresenter, not by this V.
        return new PresenterMvpFactory<>((Class<P>) annotation.value());
    }

    /**
     * 创建Presenter
     */
    public P createMvpPresenter() {
        try {
            return presenterClass.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            // Any reflective failure is rethrown here with the class name. Examples are a missing
            // no-argument constructor, an abstract class, or a constructor that throws.
            throw new RuntimeException("Presenter creation failed: " + presenterClass.getName(), e);
        }
    }
}
