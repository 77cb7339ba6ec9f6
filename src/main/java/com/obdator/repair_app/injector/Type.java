/*
 * Qualifier annotation, kept at runtime and listed in Javadoc, whose string value tells apart two
 * bindings of the same type at an injection point.
 */
package com.obdator.repair_app.injector;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Description:告诉Dagger在需要一个对象实例的时候，使用哪一个Provides方法。
 * 将一个成员变量与一个Module种对应的Provides方法标记为相同很有用。
 */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface Type {
    String value() default "";
}
