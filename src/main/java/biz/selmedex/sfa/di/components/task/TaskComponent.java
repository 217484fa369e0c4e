/*
 * Declares a task-scoped child graph whose only use is to open a screen-level child graph for a
 * given screen module.
 */
package biz.selmedex.sfa.di.components.task;

import biz.selmedex.sfa.di.modules.task.TaskModule;
import biz.selmedex.sfa.di.modules.task.TaskScreenModule;
import biz.selmedex.sfa.di.scopes.task.TaskScope;

import dagger.Subcomponent;

@TaskScope
@Subcomponent(modules = {TaskModule.class})
public interface TaskComponent {
    TaskScreenComponent plusTaskScreenComponent(TaskScreenModule taskScreenModule);
}
