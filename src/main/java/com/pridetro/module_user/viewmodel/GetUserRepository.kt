/*
 * Hands out one shared UserRepository, built once over the shared UserNetWork.
 */
package com.pridetro.module_user.viewmodel

import user.repository.UserRepository
import com.pridetro.module_user.http.network.UserNetWork

// Lazily creates the shared network and repository singletons.
fun getUserRepository(): UserRepository {
    // Rechecking inside the lock stops racing threads from each creating an instance.
    val netWork = UserNetWork.instance ?: synchronized(UserNetWork) {
        UserNetWork.instance ?: UserNetWork().apply { UserNetWork.instance = this }
    }
    return UserRepository.instance ?: synchronized(UserRepository.Companion) {
        UserRepository.instance ?: UserRepository(netWork, null).apply { UserRepository.instance = this }
    }
}
