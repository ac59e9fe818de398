package app.main.user.util

import android.os.CountDownTimer
import android.widget.TextView

/**
 * The 60-second wait after an SMS code was requested: the button shows the seconds left and
 * cannot be tapped, then offers [startCountdown]'s text again.
 */
class CountdownHelper private constructor() {
    private var timer: CountDownTimer? = null
    private var finishCurrent: (() -> Unit)? = null

    fun startCountdown(button: TextView?, againText: String) {
        if (button == null) return
        timer?.cancel()
        finishCurrent?.invoke()
        finishCurrent = {
            button.isEnabled = true
            button.text = againText
        }
        button.isEnabled = false
        timer = object : CountDownTimer(SECONDS * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                button.text = "${(millisUntilFinished + 999) / 1000}s"
            }

            override fun onFinish() {
                button.isEnabled = true
                button.text = againText
            }
        }.start()
    }

    companion object {
        private const val SECONDS = 60
        private val shared by lazy { CountdownHelper() }

        @JvmStatic
        fun getInstance(): CountdownHelper = shared
    }
}
