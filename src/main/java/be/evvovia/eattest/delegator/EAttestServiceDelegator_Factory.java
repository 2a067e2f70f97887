/*
 * Builds EAttestServiceDelegator for Dagger from four providers, one per constructor argument,
 * passed in the constructor's order. The instance path stores providers and resolves them in get.
 * The static create builds such a factory, while newInstance skips providers and takes ready
 * dependencies.
 */
package be.evvovia.eattest.delegator;

import be.evvovia.dagger.Configuration;
import be.evvovia.eattest.mapper.EattestToSendTransactionRequestMapper;
import be.evvovia.eattest.mapper.SendTransactionResponseToEAttestReplyMapper;
import be.evvovia.tariffication.errors.ErrorProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EAttestServiceDelegator_Factory implements Factory<EAttestServiceDelegator> {
  private final Provider<EattestToSendTransactionRequestMapper>
      eattestToSendTransactionRequestMapperProvider;

  private final Provider<SendTransactionResponseToEAttestReplyMapper>
      sendTransactionResponseToEAttestReplyMapperProvider;

  private final Provider<ErrorProcessor> errorProcessorProvider;

  private final Provider<Configuration> configurationProvider;

  /**
   * Only stores the providers; none is called here, so dependencies are resolved only when get
   * runs.
   */
  public EAttestServiceDelegator_Factory(
      Provider<EattestToSendTransactionRequestMapper>
          eattestToSendTransactionRequestMapperProvider,
      Provider<SendTransactionResponseToEAttestReplyMapper>
          sendTransactionResponseToEAttestReplyMapperProvider,
      Provider<ErrorProcessor> errorProcessorProvider,
      Provider<Configuration> configurationProvider) {
    this.eattestToSendTransactionRequestMapperProvider =
        eattestToSendTransactionRequestMapperProvider;
    this.sendTransactionResponseToEAttestReplyMapperProvider =
        sendTransactionResponseToEAttestReplyMapperProvider;
    this.errorProcessorProvider = errorProcessorProvider;
    this.configurationProvider = configurationProvider;
  }

  /**
   * Calls every provider on each invocation and returns a new delegator each time. Whether the
   * providers hand back shared or fresh dependencies is decided by the providers themselves.
   */
  @Override
  public EAttestServiceDelegator get() {
    return new EAttestServiceDelegator(
        eattestToSendTransactionRequestMapperProvider.get(),
        sendTransactionResponseToEAttestReplyMapperProvider.get(),
        errorProcessorProvider.get(),
        configurationProvider.get());
  }

  /**
   * Static entry point with the same arguments and effect as the constructor.
   */
  public static EAttestServiceDelegator_Factory create(
      Provider<EattestToSendTransactionRequestMapper>
          eattestToSendTransactionRequestMapperProvider,
      Provider<SendTransactionResponseToEAttestReplyMapper>
          sendTransactionResponseToEAttestReplyMapperProvider,
      Provider<ErrorProcessor> errorProcessorProvider,
      Provider<Configuration> configurationProvider) {
    return new EAttestServiceDelegator_Factory(
        eattestToSendTransactionRequestMapperProvider,
        sendTransactionResponseToEAttestReplyMapperProvider,
        errorProcessorProvider,
        configurationProvider);
  }

  /**
   * Builds a delegator directly from already resolved dependencies, with the same argument order
   * as the constructor, without going through any provider.
   */
  public static EAttestServiceDelegator newInstance(
      EattestToSendTransactionRequestMapper eattestToSendTransactionRequestMapper,
      SendTransactionResponseToEAttestReplyMapper sendTransactionResponseToEAttestReplyMapper,
      ErrorProcessor errorProcessor,
      Configuration configuration) {
    return new EAttestServiceDelegator(
        eattestToSendTransactionRequestMapper,
        sendTransactionResponseToEAttestReplyMapper,
        errorProcessor,
        configuration);
  }
}
