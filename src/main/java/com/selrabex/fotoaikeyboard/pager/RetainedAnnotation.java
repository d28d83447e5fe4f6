package com.selrabex.fotoaikeyboard.pager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 在运行时保留的标记注解。
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface RetainedAnnotation {
}
