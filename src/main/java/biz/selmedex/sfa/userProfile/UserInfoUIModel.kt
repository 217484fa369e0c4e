/*
 * Immutable values shown on the user profile screen; only date is non-null.
 */
package biz.selmedex.sfa.userProfile

data class UserInfoUIModel(
    val name: String?,
    val avatar: String?,
    val email: String?,
    val routeName: String?,
    val date: String
)
