/*
 * Declares a javax.inject scope annotation, retained at runtime so it can be read reflectively.
 */
package biz.selmedex.sfa.di.scopes.task;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface TaskScope {
}
