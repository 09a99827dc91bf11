package app.ui

/**
 * The statements screen's name for the e-statement accounts step of the chain.
 */
typealias StatementAccountsMapper = EStatementAccountsMapper
