// Stand-in for Firebase Cloud Messaging (a Google push service, not reachable here): a push
// message and its data pairs.
package com.google.firebase.messaging

import android.os.Bundle

class RemoteMessage(bundle: Bundle) {
    val data: Map<String, String> = bundle.keySet().associateWith { bundle.get(it).toString() }
}
