package app.core.common.event.message

/**
 * EventBus event: scroll the home feed back to its top.
 */
class SlideTopMessage
