package base

/**
 * Base of the Google Play models (the payment flow and the purchase polling).
 */
abstract class BaseModel
