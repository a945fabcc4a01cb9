package repositories;

/**
 * The same holder as repository.UserRepository, under the package name the login screens use.
 */
public class UserRepository extends repository.UserRepository {
}
