package com.tellerix.plugzy.data.repository

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

internal fun UserRepositoryImpl.isAnonymousUser(): Boolean =
    runBlocking {
        // Blocks the caller. No stored user row means anonymous.
        getUserEntity().first() == null
    }
