package com.app.library.model.event

/**
 * Event asking the Mine page to reload the user.
 */
class MineFragmentMessage
