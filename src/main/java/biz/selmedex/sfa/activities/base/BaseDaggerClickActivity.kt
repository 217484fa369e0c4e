/*
 * Activity base that injects itself through Dagger Android and exposes its dispatching injector,
 * so fragments hosted here can be injected through it too.
 */
package biz.selmedex.sfa.activities.base

import android.os.Bundle
import android.view.View
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

abstract class BaseDaggerClickActivity : BaseClickActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so injected fields are set before base setup runs.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun androidInjector() = androidInjector
}
