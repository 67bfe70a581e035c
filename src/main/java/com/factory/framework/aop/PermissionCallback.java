package com.factory.framework.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标注权限没有全部授予时的回调方法, 参数为被拒绝的权限列表
 * 注意: 标注的方法必须和 @Permissions 注解的方法在同一个类中
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface PermissionCallback {}
