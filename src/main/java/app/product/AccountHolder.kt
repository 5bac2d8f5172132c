package app.product

import app.remote.AccountRepository

// Every variant keeps the repository the same way.
class AccountHolder(
    val accountRepository: AccountRepository,
    variant: Int
)
