/*
 * Callback the auditor user list uses to report which user row was tapped.
 */
package com.caltevia.app.adapters.auditor

import com.caltevia.app.network.responses.AuditorUsersResponse

interface IAuditorEvent {
    fun onTouchUser(item: AuditorUsersResponse)
}
