/*
 * Runs a list of migrations inside a single transaction, passing the data through each one in
 * order. Cleanups are collected during the transaction and run only after runInTransaction
 * returns; if it throws, none run.
 */
package app.migration

abstract class MigrationRunner {

  companion object {

    fun createMigration(migrations: List<Migration>): suspend (TransactionScope) -> Unit = {
      migrate(migrations, it)
    }

    suspend fun migrate(migrations: List<Migration>, scope: TransactionScope) {
      val pending = mutableListOf<suspend () -> Unit>()
      scope.runInTransaction { startingData ->
        var data = startingData
        for (migration in migrations) {
          // Only migrations whose shouldMigrate accepts the current data run, and each one sees
          // the output of the previous one.
          if (migration.shouldMigrate(data)) {
            pending.add { migration.cleanUp() }
            data = migration.migrate(data)
          }
        }
        data
      }
      var failure: Throwable? = null
      for (cleanUp in pending) {
        try {
          cleanUp()
        } catch (throwable: Throwable) {
          // Every cleanup runs even after a failure; the first throwable is rethrown and later
          // ones are attached to it as suppressed.
          failure?.addSuppressed(throwable) ?: run { failure = throwable }
        }
      }
      if (failure != null) throw failure!!
    }
  }
}
