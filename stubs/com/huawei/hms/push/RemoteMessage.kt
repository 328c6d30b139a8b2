// Stand-in for HMS Push Kit's RemoteMessage (com.huawei.hms:push, not served by Maven Central).
package com.huawei.hms.push

class RemoteMessage(val data: String?) {
    override fun toString(): String = "RemoteMessage(data=$data)"
}
