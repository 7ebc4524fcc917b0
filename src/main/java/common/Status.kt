package common

/** What a screen shows of a result: app.dialog's SuccessAlert, FailureAlert, ExceptionAlert or LoadingAlert. */
abstract class Status
