/*
 * Hosts a MineFragment in R.id.container. It adds the fragment only when savedInstanceState is
 * null, because on recreation the fragment manager restores it and a second add would stack a
 * duplicate.
 */
package com.pridetro.module_user.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import com.pridetro.module_user.R

class MineActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_activity_mine)
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add(R.id.container, MineFragment())
            }
        }
    }
}
