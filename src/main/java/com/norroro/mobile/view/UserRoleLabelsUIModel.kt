/*
 * Turns a user's role values into an ordered label list. Priority roles come first, and role 1 is
 * dropped when role 2 is present.
 */
package com.norroro.mobile.view

data class UserRoleLabelsUIModel(
    val roleDrawableResList: List<Int> = ArrayList()
) {

    companion object {
        fun fromUserRoles(
            userRoles: ArrayList<Int>?
        ): UserRoleLabelsUIModel {
            // A null input leaves this list empty.
            val list = ArrayList<Int>()
            userRoles?.let {
                // This sorts the caller's list in place. Because the sort is stable, roles of
                // equal priority keep their input order.
                if (userRoles.size > 1) userRoles.sortWith(RolePriorityComparator())
                // For [1, 2, 9], sorting gives [9, 1, 2] and filtering gives [9, 2].
                userRoles
                    // Role 1 is hidden when role 2 is also present
                    .filter { role ->
                        !(role == 1 && userRoles.contains(1) && userRoles.contains(2))
                    }
                    .forEach { role ->
                        list.add(role)
                    }
            }
            return UserRoleLabelsUIModel(list)
        }
    }

}
