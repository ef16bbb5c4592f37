package com.prinoza.lock

/**
 * What the screen should show. A live call shows over the lock; nothing else
 * is reachable while locked.
 */
enum class LockSurface { APP, LOCK, CALL_ONLY }
