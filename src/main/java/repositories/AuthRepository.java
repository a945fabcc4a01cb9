package repositories;

/**
 * The same holder as repository.AuthRepository, under the package name the login screens use.
 */
public class AuthRepository extends repository.AuthRepository {
}
