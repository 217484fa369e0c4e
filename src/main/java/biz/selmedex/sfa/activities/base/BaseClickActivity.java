package biz.selmedex.sfa.activities.base;

/**
 * Base of the ButterKnife-bound screens whose _ViewBinding extends BaseClickActivity_ViewBinding
 * (catalog, synchronization, route map); everything else comes from BaseActivity.
 */
public abstract class BaseClickActivity extends BaseActivity {
}
