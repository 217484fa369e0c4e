// Stand-in for StorIO's sqlite-annotations, which the registry does not serve: the annotation the models'
// fields carry. Nothing reads it at run time (the generated resolvers and type mappings are in the tree).
package com.pushtorefresh.storio3.sqlite.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface StorIOSQLiteColumn {
    String name();

    boolean key() default false;
}
