package com.tellerix.plugzy.data.remote.api

// Observes "SELECT id FROM user".
internal suspend fun NetworkInterceptor.collectUserIds() {
    // Mirrors every emitted user id into tenantId, so the latest value wins.
    userDao.getUserIdFlow()
        .collect { userId ->
            HeaderUpdateCollector(this, 1).applyValue(userId)
        }
}
