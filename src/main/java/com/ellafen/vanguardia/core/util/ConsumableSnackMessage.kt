package com.ellafen.vanguardia.core.util

/**
 * `SnackMessage` 의 데이터바인딩 목적으로 확장된 클래스. 메시지를 한 번만 표시하기 위해 소모 여부를 가진다.
 */
data class ConsumableSnackMessage(
    val msg: String = "",
    val actData: SnackAction? = null,
    val time: Int = 0
) : SnackMessage(msg, actData, time) {

    /**
     * 한번 소모 된 경우 이 값이 true 가 설정
     */
    var consumed = false
}
