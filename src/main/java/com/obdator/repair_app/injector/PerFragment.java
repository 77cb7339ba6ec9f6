package com.obdator.repair_app.injector;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Description:注解@PerFragment可以避免实例化相同对象的代码
 */

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerFragment {
}
