package valtatro.shamanism;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

class LoadServerTest {
    @Test
    void loadsOnADedicatedServerWithoutModelsRenderersOrTheClient() {
        String printed = LoadClientTest.start("server");
        assertTrue(printed.contains("side: SERVER"));
        LoadClientTest.assertRegistered(printed);
        assertFalse(printed.contains("item models"));
        assertTrue(ModelLoader.MODELS.isEmpty());
        assertTrue(RenderingRegistry.ENTITY_RENDERERS.isEmpty());
    }
}
