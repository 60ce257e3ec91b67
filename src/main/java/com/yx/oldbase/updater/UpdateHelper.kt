/*
 * Holds one lazily created, shared instance and has no other members.
 */
package com.yx.oldbase.updater

class UpdateHelper {
    companion object {
        val instance: UpdateHelper by lazy {
            UpdateHelper()
        }
    }
}
