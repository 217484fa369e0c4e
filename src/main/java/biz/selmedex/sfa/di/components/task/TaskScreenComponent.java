/*
 * Declares the innermost graph for task screens. It is built from a screen module, opened from the
 * task component, and injects the task info fragment, the task creation fragment and the task
 * perform dialog.
 */
package biz.selmedex.sfa.di.components.task;

import biz.selmedex.sfa.di.modules.task.TaskScreenModule;
import biz.selmedex.sfa.di.scopes.task.TaskScreenScope;
import biz.selmedex.sfa.ui.tradeOutlet.createTask.CreateTaskFragment;
import biz.selmedex.sfa.ui.tradeOutlet.perform.TaskPerformDialog;
import biz.selmedex.sfa.ui.tradeOutlet.taskInfo.TaskInfoFragment;

import dagger.Subcomponent;

@TaskScreenScope
@Subcomponent(modules = {TaskScreenModule.class})
public interface TaskScreenComponent {
    void inject(TaskInfoFragment taskInfoFragment);
    void inject(CreateTaskFragment createTaskFragment);
    void inject(TaskPerformDialog taskPerformDialog);
}
